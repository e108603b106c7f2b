/*
 * Exposes a NucleusConfig that implementers hold and callers may replace.
 */
package model.store

import app.nucleus.config.NucleusConfig

interface ConfigHolder {
    var config: NucleusConfig
}
