/*
 * Keeps string settings across restarts in the RMS record store named Configuration, one key=value
 * record per key. Set and Get each open the store, find the key and close the store again, so no
 * call order is needed.
 */
package MelnoVio;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Settings kept in a record store, one "key=value" record a key, so that they outlive a restart.
 */
public class Configuration {
	private static final String STORE = "Configuration";

	public static void Set(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			byte[] data = (key + "=" + value).getBytes();
			int id = find(store, key);
			// RMS record ids start at 1, so find's 0 can only mean absent; overwriting in place
			// keeps one record per key.
			if (id > 0) {
				store.setRecord(id, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gives "" for a key that was never set.
	 */
	public static String Get(String key) {
		String value = "";
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			int id = find(store, key);
			if (id > 0) {
				// Skipping the key and its "=" leaves the value: "CheckADD=Yes" gives "Yes".
				value = new String(store.getRecord(id)).substring(key.length() + 1);
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		return value;
	}

	private static int find(RecordStore store, String key) throws RecordStoreException {
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		while (records.hasNextElement()) {
			int id = records.nextRecordId();
			// Matching the key plus "=" keeps key "a" from hitting a record "ab=1".
			if (new String(store.getRecord(id)).startsWith(key + "=")) {
				return id;
			}
		}
		return 0;
	}
}
