package olx.com.delorean.utils;

/** The avatar helpers (as getAvatarResFromId) under the name the account screen uses. */
public class AvatarImageUtils extends ImageUtils2 {
}
