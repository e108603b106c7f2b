/*
 * Declares a final class with no fields, methods or constructors.
 */
package olx.com.delorean.utils.numberformat;

public final class NumberFormatMapping {

}
