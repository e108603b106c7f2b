/*
 * Keeps the car attribute values a user picks in the stored draft and announces each pick to
 * observers. Every read and write goes through the interactor's fetchDraft and saveDraft, so the
 * draft is re-read on each call and never cached here. setAttribute stores one value and can push
 * it to the subject, while selectAttributeField walks the field list from the picked field's
 * children downward and deletes the stored values of that chain.
 */
package olx.com.autosposting.domain.usecase.valuation

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

import java.util.Collections

import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.CarInfo
import olx.com.pelronix.domain.data.booking.entities.SelectedCarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.domain.data.common.PelroNixDraft

class CarAttributeSelectionUseCase(repository: PelroNixDraftInteractor) : BaseUseCase<PelroNixDraftInteractor>(repository) {
    /**
     * Hot subject: observers only receive selections emitted after they subscribe, and nothing is
     * replayed.
     */
    private var selectedAttributeSubject: PublishSubject<SelectedCarAttributeValue> = PublishSubject.create()
    /**
     * Falls back to an empty map when there is no draft or the draft has no car info, so callers
     * never get null.
     */
    fun getCarInfo(): CarInfo =
        repository.fetchDraft()?.carInfo ?: CarInfo(Collections.emptyMap())

    fun observeSelectedAttribute(): Observable<SelectedCarAttributeValue> {
        return selectedAttributeSubject
    }

    /**
     * Locks on this instance so two concurrent calls can't each fetch the draft and then overwrite
     * the other's save.
     */
    @Synchronized
    fun setAttribute(id: String, attributeType: String, displayName: String, key: String, value: String, shouldNotify: Boolean = true) {
        var draft = repository.fetchDraft()
        if (draft == null) {
            draft = PelroNixDraft()
            draft.carInfo = CarInfo(hashMapOf(attributeType to CarAttributeValue(value, displayName, key, attributeType, id)))
        } else {
            val info = draft.carInfo
            if (info == null) draft.carInfo = CarInfo(hashMapOf(attributeType to CarAttributeValue(value, displayName, key, attributeType, id))) else {
                // Entries are keyed by attributeType, so setting the same type again replaces the
                // earlier value.
                info.fields[attributeType] = CarAttributeValue(value, displayName, key, attributeType, id)
            }
        }
        repository.saveDraft(draft)
        // Emitted only after the draft is saved, so an observer that reads the draft sees the new
        // value.
        if (shouldNotify) selectedAttributeSubject.onNext(SelectedCarAttributeValue(attributeType, value))
    }

    private fun removeAttribute(attributeName: String) {
        val existingAttributes: MutableMap<String, CarAttributeValue> = getCarInfo().fields
        existingAttributes.remove(attributeName)
        val draft = repository.fetchDraft()
        if (draft != null) {
            draft.carInfo = CarInfo(existingAttributes)
            repository.saveDraft(draft)
        }
    }

    fun getAttribute(attributeId: String): CarAttributeValue? {
        return getCarInfo().fields[attributeId]
    }

    fun selectAttributeField(selectedAttributeField: ValuationAttributeField, attributeFieldList: List<ValuationAttributeField>) {
        // Only the picked field's descendants are cleared, not the picked field itself; with
        // fields A→B→C linked through children, picking A deletes B, then C.
        removeAttributeSubtree(selectedAttributeField.children, attributeFieldList)
    }

    // Removes the single field with the given id and then its children, recursively;
    // nothing is removed when no field or more than one field has that id.
    private fun removeAttributeSubtree(attributeId: String?, attributeFieldList: List<ValuationAttributeField>) {
        if (attributeId.isNullOrEmpty()) return
        var attributeToRemove: ValuationAttributeField? = null
        var returnNext = false
        for (attribute in attributeFieldList) {
            if (attribute.id == attributeId) {
                if (returnNext) {
                    attributeToRemove = null
                    break
                } else {
                    attributeToRemove = attribute
                    returnNext = true
                }
            }
        }
        if (attributeToRemove != null) {
            removeAttribute(attributeToRemove.id)
            removeAttributeSubtree(attributeToRemove.children, attributeFieldList)
        }
    }
}
