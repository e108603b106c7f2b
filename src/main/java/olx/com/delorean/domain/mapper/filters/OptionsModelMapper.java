/*
 * Converts a single-option filter field into an OptionsModel. It takes the field's id and title,
 * maps the field's values with the injected OptionModelMapper, and reads a key from the field's
 * data object.
 */
package olx.com.delorean.domain.mapper.filters;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;

import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.mapper.Mapper;

public class OptionsModelMapper extends Mapper<SingleOptionFilterField, OptionsModel> {

    private final OptionModelMapper optionModelMapper;

    public OptionsModelMapper(OptionModelMapper optionModelMapper) {
        this.optionModelMapper = optionModelMapper;
    }

    @Override
    public OptionsModel map(SingleOptionFilterField singleOptionFilterField) {
        return new OptionsModel(
            singleOptionFilterField.getId(),
            singleOptionFilterField.getTitle(),
            optionModelMapper.map(singleOptionFilterField.getValues()),
            ((Value) singleOptionFilterField.getData()).key);
    }
}
