/*
 * Component exposing a token; Plush.getProviderId returns it first, looked up under "FCM".
 */
package app.plush.component;

public interface FcmComponent extends Component {

    String getToken();

}
