package olx.com.delorean.data.entity;

import java.util.List;

/** A list of items under "data". */
public class BaseListDataEntity<T> {
    public List<T> data;
}
