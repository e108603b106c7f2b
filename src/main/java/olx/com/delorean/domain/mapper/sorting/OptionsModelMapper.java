/*
 * Turns a ValueGroup into an OptionsModel: the key and title fixed at construction label the
 * group, its values go through one reused OptionModelMapper, and its default value is copied
 * across as is.
 */
package olx.com.delorean.domain.mapper.sorting;

import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.entity.category.ValueGroup;
import olx.com.delorean.domain.mapper.Mapper;
import olx.com.delorean.domain.mapper.filters.OptionModelMapper;

public class OptionsModelMapper extends Mapper<ValueGroup, OptionsModel> {

    private final OptionModelMapper optionModelMapper = new OptionModelMapper();

    private final String groupTitle;
    private final String groupKey;

    public OptionsModelMapper(String groupTitle, String groupKey) {
        this.groupTitle = groupTitle;
        this.groupKey = groupKey;
    }

    @Override
    public OptionsModel map(ValueGroup from) {
        return new OptionsModel(groupKey, groupTitle, optionModelMapper.map(from.values), from.defValue);
    }
}
