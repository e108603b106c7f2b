package pl.velvolin.otp.parser.sms;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.data.OtpResult;
import pl.velvolin.otp.model.OtpType;
import pl.velvolin.otp.parser.OtpParser;

/**
 * Reads the codes the site sends by SMS: an ad confirmation carries a link to
 * "/confirmmessage/{adId}/" with the code in its "p" parameter; a phone change says "code: 1234".
 */
public class SmsOtpParser implements OtpParser {

    private static final Pattern CONFIRM_AD = Pattern.compile("/confirmmessage/(\\d+)/\\S*[?&]p=(\\w+)");
    private static final Pattern CHANGE_PHONE = Pattern.compile("(?i)code\\D{0,3}(\\d{4,8})");

    @Override
    public OtpResult parse(String message, String sender) {
        if (message == null) {
            return null;
        }
        OtpResult result = null;
        Matcher confirm = CONFIRM_AD.matcher(message);
        if (confirm.find()) {
            result = new OtpResult(OtpType.OTP_CONFIRM_AD);
            result.getFields().put("adId", confirm.group(1));
            result.getFields().put("otp", confirm.group(2));
        } else {
            Matcher change = CHANGE_PHONE.matcher(message);
            if (change.find()) {
                result = new OtpResult(OtpType.OTP_CHANGE_PH);
                result.getFields().put("otpChangePh", change.group(1));
            }
        }
        if (result != null) {
            result.setSender(sender);
            result.setMessage(message);
        }
        return result;
    }
}
