package olx.com.delorean.domain.model.posting.draft

import j.d.a0
import j.d.b
import j.d.l_2
import olx.com.delorean.domain.entity.category.Category

interface Drafts {
    fun put(draft: Draft): b
    /**
     * find takes no key, so the implementation decides which draft it yields.
     */
    fun find(): l_2<Draft>
    fun create(category: Category): a0<Draft>
}
