package olx.com.delorean.domain.entity.priceprediction

import java.io.Serializable

/** The price ranges estimated for an ad, by the condition of the item. */
class PricePredictionResponse(val predictions: Predictions?) : Serializable

class Predictions(val conditionBasedPriceRangeEntity: List<ConditionBasedPriceRange>?) : Serializable

class ConditionBasedPriceRange(val conditionCode: String, val price: Price) : Serializable

class Price(val max: String, val min: String, val currency: PredictPriceCurrency) : Serializable

class PredictPriceCurrency(val code: String?, val symbol: String?, val pre: String?, val post: String?) : Serializable
