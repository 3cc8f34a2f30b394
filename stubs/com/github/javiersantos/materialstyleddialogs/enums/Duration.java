// Stand-in for MaterialStyledDialogs' animation durations: the one the app asks for.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Duration {
    SLOW
}
