/*
 * Loads the filter sections for the current category and tracks which section the user has
 * selected. The category is read from the results context at construction, and can later be
 * replaced through setCategory, which triggers a coroutine load. The load posts the category
 * header and loading state, stores the sections in filters, and then publishes them through
 * filterViews. Selecting a section flags it in that published list and emits an editor for it
 * through filterUpdate.
 */
package olx.com.delorean.view.filter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import app.factory.FilterViewsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import olx.com.delorean.data.FilterConfigurationRepositoryV2
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2

class FilterViewModel(
    filterRepository: FilterConfigurationRepositoryV2,
    private val getFilterViewAction: FilterViewsUseCase,
    private val resultsContextRepository: ResultsContextRepository,
    context: Context
) : BaseViewModel() {

    /**
     * Holds the same list instance as filters once a load succeeds, so selection flags set here
     * are seen through filters too.
     */
    val filterViews = MutableLiveData<List<FilterSection>>()
    val filterUpdate = MutableLiveData<BaseFilterFragment2>()
    val categoryHeader = MutableLiveData<CategoryOption>()
    val selectedPosition = MutableLiveData<Int>()

    var category: Category? = null
        private set
    var filters: List<FilterSection> = ArrayList()
        private set

    init {
        category = resultsContextRepository.getSearchExperienceFilters().category
    }

    fun getFilterViewsLiveData(): MutableLiveData<List<FilterSection>> = filterViews

    private fun postCategoryHeader() {
        category?.let { category ->
            categoryHeader.postValue(CategoryOption(category.id, category.name))
        } ?: run { categoryHeader.postValue(CategoryOption.createDefault()) }
    }

    // Falls back to "-1" when no category is set
    val categoryId: String
        get() = category?.id ?: "-1"

    /**
     * Uses the filters list, so the position must come from the list most recently loaded.
     */
    private fun notifyFilterUpdate(position: Int) {
        val filterSection = getFilterItem(position)
        filterUpdate.value =
            getFilterViewAction.buildFilterEditor(categoryId, filterSection)
    }

    fun getFilterItem(position: Int): FilterSection {
        return filters[position]
    }

    fun selectFilter(position: Int) {
        // NO_POSITION is ignored, leaving the current selection and editor unchanged.
        if (position != RecyclerView.NO_POSITION) {
            filterViews.value?.filter { it.isSelected }?.forEach {
                it.isSelected = false
            }
            filterViews.value?.get(position)?.isSelected = true
            notifyFilterUpdate(position)
        }
    }

    val activeMode: String
        get() {
            // The first selected section decides the mode: a Flat section yields its attribute, or
            // "" when it has none, and a Grouped section yields "sort". Any other type, or no
            // published list, yields "view".
            return when (filterViews.value?.filter { it.isSelected }?.get(0)?.type) {
                is SectionType.Flat -> filterViews.value?.filter { it.isSelected }?.get(0)?.filter?.attribute
                    ?: ""
                is SectionType.Grouped -> "sort"
                else -> "view"
            }
        }

    fun updateSelectedPosition(sortingChanged: Boolean) {
        // Publishes the index of the currently selected section again.
        if (sortingChanged) {
            // If more than one section were flagged, the last flagged index would be the one
            // published.
            filters.forEachIndexed { index, filterSection ->
                if (filterSection.isSelected) {
                    selectedPosition.value = index
                }
            }
        }
    }

    /**
     * Passing null keeps the current category; with none set, categoryId is "-1" and the load uses
     * that.
     */
    fun setCategory(category: Category? = null) {
        category?.let { this.category = category }
        getFilterViews(categoryId)
    }

    fun getFilterViews(category: String): Job = viewModelScope.launch {
        postCategoryHeader()
        showLoading()

        // filters is assigned before postSuccess, so a failure in postSuccess still leaves the new
        // list in filters while filterViews keeps its old value.
        runCatching {
            filters = getFilterViewAction.getFilterViewsTypes(category)
            postSuccess()
        }.onFailure { error ->
            handleError(error)
        }.onSuccess {
            filterViews.value = filters
        }
    }
}
