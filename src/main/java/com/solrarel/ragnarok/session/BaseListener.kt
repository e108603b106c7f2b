/*
 * An empty open class that implements FeatureExperiments so that other classes can extend it.
 */
package com.solrarel.ragnarok.session

import com.solrarel.ragnarok.experiments.FeatureExperiments

open class BaseListener : FeatureExperiments
