/*
 * Turns edits to an EditText into an Observable of its whole text, through a TextWatcher that
 * pushes into a PublishSubject.
 */
package olx.com.delorean.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EditTextObservables {
    companion object {
        fun textChanges(editText: EditText): Observable<String> {
            // The subject emits only to current subscribers and never replays; text already
            // present is not sent, and typing "ab" emits "a" then "ab".
            val subject = PublishSubject.create<String>()
            val watcher = TextChangeWatcher(subject, editText)
            editText.addTextChangedListener(watcher)
            return subject
        }

        class TextChangeWatcher(
            private val subject: PublishSubject<String>,
            private val editText: EditText
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                subject.onNext(editText.text.toString())
            }
        }
    }
}
