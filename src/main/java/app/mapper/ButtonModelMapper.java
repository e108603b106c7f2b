/*
 * Turns a filter button model into a toggle item with the same id and text, and copies the
 * button's active flag into the toggle's selected state.
 */
package app.mapper;

import app.ui.toggle.ToggleItem;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonModelEntity;

import olx.com.delorean.domain.mapper.Mapper;

public class ButtonModelMapper extends Mapper<ButtonModelEntity, ToggleItem> {
  @Override
  public ToggleItem map(ButtonModelEntity buttonModelEntity) {
    ToggleItem toggleItem = new ToggleItem(buttonModelEntity.id, buttonModelEntity.text);
    toggleItem.selected = buttonModelEntity.isActive;
    return toggleItem;
  }
}
