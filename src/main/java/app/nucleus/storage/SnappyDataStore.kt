/*
 * Stores event parameters in SnappyDB, one entry per name, timestamp and value, and reads them
 * back grouped by name. save gives every parameter of one event the same timestamp and merges each
 * through accumulate. getAll, clear and deleteOlderThan walk all keys one at a time and then close
 * the iterator.
 */
package app.nucleus.storage

import app.model.DbValue
import app.model.Event
import app.nucleus.log.LogService
import app.nucleus.util.TimeProvider
import com.snappydb.DB
import com.snappydb.SnappydbException
import model.weight.Weight

class SnappyDataStore(private val db: DB, private val logService: LogService): DataStore {

    override fun save(event: Event) {
        val timeStamp = TimeProvider.currentTimestamp()
        for (param in event.params) {
            // A parameter whose value is null throws here, so that parameter and the event's later
            // ones are not saved.
            accumulate(param.name, DbValue(param.value!!, event.weight.value, timeStamp, param.type), timeStamp)
        }
    }

    override fun getAll(): Map<String, List<Weight>> {
        val keys = db.allKeysIterator()
        val map = mutableMapOf<String, MutableList<Weight>>()
        while (keys.hasNext()) {
            val next = keys.next(1)[0]
            val dbValue = db.get(next, DbValue::class.java) as DbValue
            // The text before the first colon is the parameter name, so "city:1700:Paris" and
            // "city:1800:Rome" both go into the "city" list.
            val key = next.split(":")[0]
            if (!map.containsKey(key))
                map[key] = mutableListOf(Weight(dbValue.value.toString(), dbValue.weight, dbValue.type, dbValue.timestamp))
            else
                map[key]?.add(Weight(dbValue.value.toString(), dbValue.weight, dbValue.type, dbValue.timestamp))
        }
        keys.close()
        return map
    }

    override fun clear() {
        val keys = db.allKeysIterator()
        while (keys.hasNext()) {
            val next = keys.next(1)[0]
            db.del(next)
        }
        keys.close()
    }

    override fun deleteOlderThan(timeStamp: Long) {
        val keys = db.allKeysIterator()
        while (keys.hasNext()) {
            val next = keys.next(1)[0]
            (db.get(next, DbValue::class.java) as DbValue).run {
                //Delete entries older than the given timestamp
                if (timestamp < timeStamp) {
                    db.del(next)
                }
            }
        }
        keys.close()
    }

    private fun accumulate(name: String, newValue: DbValue, timeStamp: Long) {
        // Locking on db keeps the read, add and write of one key together among accumulate
        // callers.
        synchronized(db) {
            try {
                //Key:timestamp:value
                val key = name + ":" + timeStamp + ":" + newValue.value
                // A repeat of the same name, timestamp and value adds weights: stored 3 plus new 2
                // saves 5.
                if (db.exists(key)) {
                    val oldValue = db.get(key, DbValue::class.java) as DbValue
                    newValue.weight = newValue.weight + oldValue.weight
                }
                db.put(key, newValue)
            } catch (e: SnappydbException) {
                logService.log(e.localizedMessage)
            }

        }
    }
}
