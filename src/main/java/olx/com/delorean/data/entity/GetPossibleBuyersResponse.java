package olx.com.delorean.data.entity;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;

/** The users who contacted the seller about an ad, under "data". */
public class GetPossibleBuyersResponse extends ApiDataResponse<List<User>> {
}
