// Stand-in for MaterialStyledDialogs' header styles: the one the app asks for.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
