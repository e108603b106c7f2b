/*
 * Empty interface implemented by the RC upload presenter; it declares no methods.
 */
package olx.com.delorean.view.preferences.rcupload;

public interface RCUploadPresenterContract {
}
