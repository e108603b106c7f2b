package app.notification;

import app.plush.resource.LayoutIds;

/**
 * The library's own basic layout, used for every push type that has no registered layout.
 */
public class DefaultLayout extends CustomLayout {

    private static DefaultLayout instance;

    private DefaultLayout() {
        super("basic_push", LayoutIds.plush_basic_push_layout_compact, LayoutIds.plush_basic_push_layout_headsup,
                LayoutIds.plush_basic_push_layout_big);
    }

    public static synchronized DefaultLayout getInstance() {
        if (instance == null) {
            instance = new DefaultLayout();
        }
        return instance;
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    /**
     * The layouts the library brings: the basic one and the multiple image one.
     */
    public static CustomLayout[] createDefault() {
        return new CustomLayout[] {
                getInstance(),
                new CustomLayout("multiple_image_push", LayoutIds.plush_multiple_image_push_layout,
                        LayoutIds.plush_multiple_image_push_layout, LayoutIds.plush_multiple_image_push_layout)
        };
    }
}
