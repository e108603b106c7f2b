package olx.com.delorean.data.entity.monetization;

import olx.com.delorean.domain.entity.ApiDataResponse;

/** The catalog and purchase API's envelope: the payload stands under "data". */
public class BaseResponseMonetization<T> extends ApiDataResponse<T> {
}
