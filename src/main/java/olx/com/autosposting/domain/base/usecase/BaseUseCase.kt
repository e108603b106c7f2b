package olx.com.autosposting.domain.base.usecase

/**
 * Holds the interactor a use case works on; subclasses read it as repository or as dataSource.
 */
abstract class BaseUseCase<T>(protected val repository: T) {
    protected val dataSource: T get() = repository
}
