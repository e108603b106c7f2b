package app.bindings;

/**
 * The ids of the data binding variables the app's binding classes take (the build's BR). 0 stands
 * for every variable at once.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int calendarEntity = 1;
    public static final int handler = 17;
    public static final int item = 18;
    public static final int items = 19;
}
