/*
 * Holds the state of a filter screen made of expandable sections of selectable items, and turns
 * that state back into a filter value. applyCustomConfiguration narrows a section list to the
 * items nested under the selected top-level items. It sorts the result, stores it in
 * visibleSections and posts it to fullSections or partialSections. bindSearch pushes name-filtered
 * copies to sections for each query, and syncSelectionAcrossSections and findSelectedIndex change
 * the item and section objects in place. buildFilterField then reads the selected items of
 * allSections; search and narrowed results reuse the item objects of the lists they were built
 * from.
 */
package olx.com.delorean.view.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factory.AbundanceProvider
import app.filter.mapper.toValueWithParent
import com.syletia.panamera.domain.buyers.filter.entity.dto.CustomConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.FilterFieldV2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.Locale
import olx.com.delorean.domain.entity.category.Value
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.expansion.Section

class FilterSectionViewModel(getFilterFieldAbundanceAction: AbundanceProvider) : BaseFilterViewModel(
    getFilterFieldAbundanceAction
) {

    /**
     * Holds the search subscription from bindSearch, which onCleared disposes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives the search results of bindSearch, replaced on each non-empty query.
     */
    private val sectionsData = MutableLiveData<List<Section>>()
    val sections: LiveData<List<Section>> = sectionsData

    private val partialSectionsData = MutableLiveData<List<Section>>()
    val partialSections: LiveData<List<Section>> = partialSectionsData

    private val fullSectionsData = MutableLiveData<List<Section>>()
    val fullSections: LiveData<List<Section>> = fullSectionsData

    private val selectionChangedData = MutableLiveData<Boolean>()
    val selectionChanged: LiveData<Boolean> = selectionChangedData

    /**
     * Each call builds new entities from customConfiguration, with the selection read from
     * isOptionSelected. It gives an empty list when there is no configuration.
     */
    val configurationValues: List<SelectableEntity>
        get() {
            return customConfiguration?.let { config ->
                config.values.map { item ->
                    SelectableEntity(
                        item.value,
                        item.name,
                        "",
                        isOptionSelected(item.value),
                        currentFilter.attribute
                    )
                }
            }.orEmpty()
        }

    val customValueItems: List<SelectableEntity>
        get() {
            // Uses the values of the nested child's render configuration, tagged with the child's
            // attribute, or "" when that attribute is null.
            return currentFilter.nonLazyChildren
                ?.render?.customConfiguration?.let { config ->
                    config.values.map { item ->
                        val renderAttribute = currentFilter.nonLazyChildren?.attribute
                        SelectableEntity(
                            item.value,
                            item.name,
                            "",
                            isOptionSelected(item.value),
                            renderAttribute ?: ""
                        )
                    }
                }
                .orEmpty()
        }

    val popularItems: List<SelectableEntity>
        get() {
            // Options without a value get "" as their id and are checked for selection as "". A
            // missing option list gives an empty result.
            return popularConfiguration?.let { populars ->
                populars.options?.map { item ->
                    SelectableEntity(
                        item.value ?: "",
                        item.name,
                        item.image ?: "",
                        isOptionSelected(item.value ?: ""),
                        currentFilter.attribute
                    )
                }
            }.orEmpty()
        }
    /**
     * Replaced by applyConfigurationToSections and matched by sectionIndex in findSelectedIndex.
     * Callers fill allSections themselves.
     */
    var visibleSections: MutableList<Section> = mutableListOf()
    val allSections: MutableList<Section> = mutableListOf()

    val customLabel2: String
        get() = currentFilter.nonLazyChildren?.render?.customConfiguration?.label.orEmpty()

    val isMultiSelect: Boolean
        get() = currentFilter.nonLazyChildren?.render?.customConfiguration?.isMultiSelect
            ?: false

    /**
     * True when no visible section is a grid section, including when visibleSections is empty.
     */
    val isNoneSelected: Boolean
        get() = visibleSections.none { it.shouldShowGrid }

    /**
     * Writes into the filterValue held by filterConfig and returns that same object, so the caller
     * sees the shared config changed. Values come grouped by attribute in first-seen order,
     * because mutableMapOf keeps insertion order.
     */
    fun buildFilterField(): FilterFieldV2 {
        val selectedValueMap = buildSelectedValueMap()
        filterConfig.filterValue.selectedValues = selectedValueMap
            .values
            .flatten()
        return filterConfig.filterValue
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Groups the selected items of allSections by attribute and skips a value already present
     * under its key. For example, two selected items with attribute "a" that map to equal values
     * give a = [v].
     */
    private fun buildSelectedValueMap(): MutableMap<String, MutableList<Value>> {
        val newMap: MutableMap<String, MutableList<Value>> = mutableMapOf()
        for (i in allSections) {
            val selectedItems = i.items.filter { item -> item.isSelected }
            for (selectedItem in selectedItems) {
                val key = selectedItem.attribute
                if (!newMap.containsKey(key))
                    newMap[key] = mutableListOf()

                val value = selectedItem.toValueWithParent()
                if (selectedItem.isSelected) {
                    if (!newMap.getOrElse(
                            key,
                            { mutableListOf() }
                        ).contains(value)
                    ) {
                        newMap[key]?.add(value)
                    }
                } else {
                    if (newMap.getOrElse(key, { mutableListOf() }).contains(value)) {
                        newMap[key]?.remove(value)
                    }
                }
            }
        }
        return newMap
    }

    /**
     * switchMap drops the previous query's observable when a new query arrives, so only the latest
     * query fills sections. An error reaches ErrorLogger and ends the subscription, so later
     * queries are no longer handled.
     */
    fun bindSearch(query: Observable<String>, sectionList: List<Section>) {
        disposables.add(
            query
                .switchMap { createSearchObservable(it, sectionList) }
                .subscribe(
                    { result -> sectionsData.value = result.toList() },
                    ErrorLogger
                )
        )
    }

    // Emits the non-grid sections reduced to the items whose name contains the query
    private fun createSearchObservable(
        query: String,
        sectionList: List<Section>
    ): Observable<List<Section>> {
        // On an empty query, onComplete disposes the emitter, so the isDisposed check below blocks
        // onNext and sections keeps its last value.
        return Observable.create<List<Section>> { emitter ->
            if (query.isEmpty()) {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
            val filteredSections = mutableListOf<Section>()
            // Grid sections never match, and items with an empty id are skipped. The name test
            // ignores case, and a section with no matching item is dropped.
            sectionList.forEach { section ->
                val filteredItems = section.items
                    .filter { subItem ->
                        !section.shouldShowGrid &&
                            subItem.id.isNotEmpty() &&
                            subItem.itemName.contains(query, true)
                    }
                if (filteredItems.isNotEmpty()) {
                    val filteredSection = section.copy(items = filteredItems)
                    filteredSections.add(filteredSection)
                }
            }
            if (!emitter.isDisposed) {
                emitter.onNext(filteredSections)
            }
        }
    }

    /**
     * Only the first three arguments are passed on.
     */
    fun applyCustomConfiguration(
        sectionList: List<Section>,
        sectionEntity: CustomConfiguration?,
        preSelectedCustomValuesFlag: Boolean,
        selectedItem: SelectableEntity?
    ) {
        applyConfigurationToSections(sectionList, sectionEntity, preSelectedCustomValuesFlag)
    }

    private fun applyConfigurationToSections(
        sectionList: List<Section>,
        sectionEntity: CustomConfiguration?,
        preSelectedCustomValuesFlag: Boolean
    ) {
        val sectionEntities = arrayListOf<Section>()
        var filteredItems = arrayListOf<SelectableEntity>()

        val selectedNestedValues = HashSet<String>()
        // Only selected items with no parent count as top-level choices whose nested values are
        // looked up.
        val nestedItems = sectionList.flatMap { section ->
            section.items.filter { item ->
                item.isSelected && item.parent == null
            }
        }

        // Collect the nested values configured for every selected top-level item
        nestedItems.forEach { selectedItem ->
            sectionEntity?.let { config ->
                val selectedValue = config.values?.firstOrNull { configItem ->
                    configItem.value.equals(selectedItem.id, ignoreCase = true)
                }
                selectedValue?.nestedValues?.let { values ->
                    selectedNestedValues.addAll(values)
                }
            }
        }
        // For example, a selected top-level "a" configured with nested values x and y turns a
        // section holding x, y and a selected nested z into [x, y, z]. A section with neither x
        // nor y is kept whole. Item order follows the HashSet, so sorting below sets the final
        // order.
        sectionList.forEach { section ->
            filteredItems = arrayListOf()
            selectedNestedValues.forEach { attributeId ->
                val selectedItem = section.items.firstOrNull {
                    attributeId == it.id
                }
                if (selectedItem != null) {
                    filteredItems.add(selectedItem)
                }
            }
            if (filteredItems.isEmpty()) {
                sectionEntities.add(section)
            } else {
                collectMatchingItems(
                    listOf(section),
                    filteredItems,
                    selectedNestedValues
                )
                // The copy shares the original item objects, so selection changes made on visible
                // items also reach the source list.
                sectionEntities.add(section.copy(items = filteredItems))
            }
        }
        sortSections(sectionEntities)
        visibleSections = sectionEntities
        // postValue lets this run off the main thread; only the LiveData chosen by the flag gets
        // the new list.
        if (preSelectedCustomValuesFlag) {
            fullSectionsData.postValue(sectionEntities)
        } else {
            partialSectionsData.postValue(sectionEntities)
        }
    }

    /**
     * Mutates each section by reassigning its items. Grid sections keep their given order.
     */
    fun sortSections(sectionList: List<Section>) {
        for (section in sectionList) {
            if (!section.shouldShowGrid) {
                section.items = section.items.sortedWith(NameComparator())
            }
        }
    }

    /**
     * Appends to the list it is given and returns that same list. It adds the selected items that
     * have a parent and are not already among the configured nested ids, so the user's other
     * nested picks stay visible.
     */
    private fun collectMatchingItems(
        sectionList: List<Section>,
        filteredItems: ArrayList<SelectableEntity>,
        selectedCustomValues: HashSet<String>
    ): ArrayList<SelectableEntity> {
        val otherNestedSelectedIds = HashSet<String>()

        sectionList.forEach { section ->
            section.items
                .filter { item ->
                    item.isSelected && item.parent != null && item.id !in selectedCustomValues
                }
                .forEach { item ->
                    otherNestedSelectedIds.add(item.id)
                }
        }

        sectionList.forEach { section ->
            otherNestedSelectedIds.forEach() { attributeId ->
                val selectedItem = section.items.firstOrNull { attributeId == it.id }
                if (selectedItem != null) {
                    filteredItems.add(selectedItem)
                }
            }
        }
        return filteredItems
    }

    /**
     * Returns the index of the section that was selected before this call, or -1 if none was,
     * because the old flag is read before it is overwritten. Clicking a section selects it and
     * clears the rest, while clicking the already selected section clears them all.
     * entity.sectionIndex must equal its position in allSections.
     */
    fun findSelectedIndex(entity: Section): Int {
        var selectedIndex = -1
        for ((index, section) in allSections.withIndex()) {
            if (section.isSelected) {
                selectedIndex = index
            }
            section.isSelected = index == entity.sectionIndex && !entity.isSelected
            // Search shows only a subset, so the visible copy is found by its stored index.
            visibleSections.firstOrNull { it.sectionIndex == section.sectionIndex }?.isSelected = section.isSelected
        }
        return selectedIndex
    }

    fun applyNestedValues(
        nestedChilds: List<SelectableEntity>,
        nonLazyChildren: CustomConfiguration?
    ) {
        // A child gets the first configuration value whose nested values contain its id as its
        // parent, and that value's name is put before the child's name. For example, parent "P"
        // and child "C" give "P C". Nothing changes when nonLazyChildren is null.
        for (child in nestedChilds) {
            nonLazyChildren?.let { nested ->
                val matchingValue = nested.values?.firstOrNull { value ->
                    value.nestedValues?.contains(child.id) == true
                }
                if (matchingValue != null) {
                    child.parent = SelectableEntity.ParentDescription(
                        id = matchingValue.value,
                        text = matchingValue.name,
                        currentFilter.attribute
                    )
                    child.itemName = matchingValue.name + " " + child.itemName
                }
            }
        }
    }

    /**
     * Copies the selected state to every item with the same id, ignoring case, in all sections. A
     * null item changes nothing and emits no event.
     */
    fun syncSelectionAcrossSections(selectedItem: SelectableEntity?, sectionList: List<Section>) {
        selectedItem?.let {
            sectionList.forEach { section ->
                section.items
                    .filter { item -> item.id.equals(selectedItem.id, true) }
                    .forEach { item -> item.isSelected = selectedItem.isSelected }

                // In a single-select section that holds the item, every other selected item is
                // cleared. Each clear is also mirrored to same-id items in all sections.
                if (!section.isMultiSelectEnabled) {
                    val selectedItemInSection = section.items.firstOrNull { item ->
                        item.id.equals(selectedItem.id, true)
                    }
                    if (selectedItemInSection != null) {
                        section.items
                            .filter { item -> item.isSelected }
                            .forEach { item ->
                                if (!selectedItem.id.equals(
                                        item.id,
                                        ignoreCase = true
                                    )
                                ) {
                                    item.isSelected = false
                                    updateMatchingItems(item, sectionList)
                                }
                            }
                    }
                }
            }
            // setValue, so this must be called on the main thread.
            selectionChangedData.value = true
        }
    }

    private fun updateMatchingItems(item: SelectableEntity, sectionList: List<Section>) {
        sectionList.forEach { section ->
            section.items.filter { it.id.equals(item.id, ignoreCase = true) }
                .forEach { it.isSelected = item.isSelected }
        }
    }

    /**
     * Only prints the stack trace; the failed search stream is not resubscribed.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Compares names lowercased with the default locale, so sorting ignores case, and names that
     * differ only in case compare as equal.
     */
    class NameComparator : Comparator<SelectableEntity> {
        override fun compare(a: SelectableEntity, b: SelectableEntity): Int = compareValues(
            a.itemName.lowercase(Locale.getDefault()),
            b.itemName.lowercase(Locale.getDefault())
        )
    }
}
