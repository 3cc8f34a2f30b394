// Stand-in for MaterialStyledDialogs, written from the app's calls: it hands the dialog itself on
// to material-dialogs, with the header drawable as its icon beside the title. Style, overlay and
// animation are taken and change nothing.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Duration;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    private final MaterialDialog dialog;

    private MaterialStyledDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final MaterialDialog.Builder builder;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(int title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(int description) {
            builder.content(description);
            return this;
        }

        /**
         * MaterialStyledDialogs uses this style to choose how its coloured header is laid out,
         * with HEADER_WITH_TITLE putting the title inside it. Here the style is dropped and the
         * title stays in material-dialogs' usual title row.
         */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setHeaderDrawable(int drawable) {
            builder.iconRes(drawable);
            return this;
        }

        public Builder withDarkerOverlay(boolean darkerOverlay) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        public Builder withDialogAnimation(boolean animation, Duration duration) {
            return this;
        }

        public Builder setPositiveText(int text) {
            builder.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        public Builder setNeutralText(int text) {
            builder.neutralText(text);
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            builder.onNeutral(callback);
            return this;
        }

        public MaterialStyledDialog build() {
            return new MaterialStyledDialog(builder.build());
        }
    }
}
