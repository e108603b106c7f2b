package olx.com.delorean.domain.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one type into another; map(List) maps each item in order.
 */
public abstract class Mapper<From, To> {

    public abstract To map(From from);

    public List<To> map(List<From> from) {
        List<To> result = new ArrayList<>();
        if (from != null) {
            for (From item : from) {
                result.add(map(item));
            }
        }
        return result;
    }
}
