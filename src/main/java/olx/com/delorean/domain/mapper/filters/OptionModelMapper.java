/*
 * Turns a category Value into an OptionModel, copying its key and name and always passing false as
 * the third constructor argument.
 */
package olx.com.delorean.domain.mapper.filters;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.mapper.Mapper;

public class OptionModelMapper extends Mapper<Value, OptionModel> {
    @Override
    public OptionModel map(Value value) {
        return new OptionModel(value.key, value.name, false);
    }
}
