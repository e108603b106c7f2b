/*
 * Instances come only from the Builder, and each hint stays null unless its setter is called.
 * build copies the four references into a holder with final fields. PermissionRequestTarget reads
 * only the max hint: its threshold is the most picks when multiple picks are allowed, and a
 * missing hint means no limit.
 */
package app.gallery.model;

import app.gallery.model.hint.ButtonHint;
import app.gallery.model.hint.MaxPhotosHint;
import app.gallery.model.hint.MinPhotosHint;
import app.gallery.model.hint.TitleHint;

/**
 * What the picker tells the user: the fewest and most photos to select, and the title and button
 * hints, which MediaSizeValidator reads as the video count's lower and upper bounds.
 */
public class PickerHints {

    private final MinPhotosHint minPhotosHint;
    private final MaxPhotosHint maxPhotosHint;
    private final TitleHint titleHint;
    private final ButtonHint buttonHint;

    private PickerHints(Builder builder) {
        this.minPhotosHint = builder.minPhotosHint;
        this.maxPhotosHint = builder.maxPhotosHint;
        this.titleHint = builder.titleHint;
        this.buttonHint = builder.buttonHint;
    }

    public MinPhotosHint getMinPhotosHint() {
        return minPhotosHint;
    }

    public MaxPhotosHint getMaxPhotosHint() {
        return maxPhotosHint;
    }

    public TitleHint getTitleHint() {
        return titleHint;
    }

    public ButtonHint getButtonHint() {
        return buttonHint;
    }

    public static class Builder {
        private MinPhotosHint minPhotosHint;
        private MaxPhotosHint maxPhotosHint;
        private TitleHint titleHint;
        private ButtonHint buttonHint;

        public Builder setMinPhotosHint(MinPhotosHint hint) {
            this.minPhotosHint = hint;
            return this;
        }

        public Builder setMaxPhotosHint(MaxPhotosHint hint) {
            this.maxPhotosHint = hint;
            return this;
        }

        public Builder setTitleHint(TitleHint hint) {
            this.titleHint = hint;
            return this;
        }

        public Builder setButtonHint(ButtonHint hint) {
            this.buttonHint = hint;
            return this;
        }

        /**
         * Each call makes a new holder from the builder's current hints, so later setter calls
         * don't change holders already built.
         */
        public PickerHints build() {
            return new PickerHints(this);
        }
    }
}
