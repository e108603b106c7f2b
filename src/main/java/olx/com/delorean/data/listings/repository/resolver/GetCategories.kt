/*
 * Fetches the category list over a callback-based call and exposes it as a Single, with a disk
 * cache as fallback. resolve builds a fresh instance per subscription, which reads the stored
 * ETag, enqueues the request and answers through onResponse or onFailure. A successful reply saves
 * its ETag header and body before emitting the body. An unsuccessful reply or an
 * UnknownApiException emits the cached object, and any other failure is emitted as an error.
 */
package olx.com.delorean.data.listings.repository.resolver

import com.syletia.panamera.domain.buyers.filter.entity.dto.CategoryResponse

import io.reactivex.Single
import io.reactivex.SingleEmitter

import okhttp3.Headers

import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider
import olx.com.delorean.data.listings.repository.contracts.CategoriesClient
import olx.com.delorean.domain.entity.Etag
import olx.com.delorean.domain.entity.exception.UnknownApiException
import olx.com.delorean.domain.repository.ETagRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCategories(private val client: CategoriesClient,
                    private val cache: CategoryDiskProvider,
                    private val eTagRepository: ETagRepository): Callback<CategoryResponse> {

    private lateinit var emitter: SingleEmitter<CategoryResponse>

    private fun make() {
        val tag = eTagRepository.getEtagValueByType(4)
        client.getDefault(tag).enqueue(this)
    }

    private fun saveETag(headers: Headers) {
        // A missing or empty etag header leaves the stored value untouched, so the next request
        // reuses the previous tag.
        headers["etag"]?.let {
            if (it.isNotEmpty())
                eTagRepository.saveEtag(Etag(4, it))
        }
    }

    override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
        when (t) {
            is UnknownApiException -> emitter.onSuccess(cache.getObject())
            else -> emitter.onError(t)
        }
    }

    override fun onResponse(call: Call<CategoryResponse>, response: Response<CategoryResponse>) {
        if (response.isSuccessful) {
            saveETag(response.headers())
            cache.saveObject(response.body())
            emitter.onSuccess(response.body()!!)
        } else {
            emitter.onSuccess(cache.getObject())
        }
    }

    /**
     * Each subscription stores its emitter in its own instance and then starts the request there.
     * The callbacks answer that stored emitter.
     */
    fun resolve(): Single<CategoryResponse> = Single.create {
        val request = GetCategories(client, cache, eTagRepository)
        request.emitter = it
        request.make()
    }

}
