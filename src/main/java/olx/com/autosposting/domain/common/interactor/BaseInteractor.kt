/*
 * Holds the data source that each interactor delegates to, exposed as the public dataSource.
 */
package olx.com.autosposting.domain.common.interactor

import olx.com.pelronix.domain.data.common.BaseDataSource

abstract class BaseInteractor<T : BaseDataSource>(val dataSource: T)
