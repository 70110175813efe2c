import javax.microedition.rms.RecordStore;

/**
 * Saved progress in the phone's record store. Each value has a store of its own and is read back
 * as a number; a record that isn't there, or a store that can't be read, reads as 0. Per-level
 * values sit at record i + 1 for slot i.
 */
public class database {

	/** Records in the game's own store; 0 on a first run. */
	public int READ_db() {
		try {
			RecordStore rs = RecordStore.openRecordStore("db", true);
			int n = rs.getNumRecords();
			rs.closeRecordStore();
			return n;
		} catch (Exception e) {
			return 0;
		}
	}

	public void INSERT_db(String value) {
		put("db", READ_db() + 1, value);
	}

	/** The highest unlocked level. */
	public void INSERT_LEVEL(String level) {
		put("level", 1, level);
	}

	public int READ_LEVEL() {
		return read("level", 1);
	}

	/** Leaves one record per level slot, each 0. */
	public void writeScore(int slots) {
		put("score", slots, "0");
	}

	public int Read_Score(int i) {
		return read("score", i + 1);
	}

	public void WriteBanana(int slots) {
		put("banana", slots, "0");
	}

	public int Read_Banana(int i) {
		return read("banana", i + 1);
	}

	public void InitTotalBanana(String total) {
		put("totalbanana", 1, total);
	}

	public int ReadTotalBanana() {
		return read("totalbanana", 1);
	}

	/** Writes value at record id, first adding records of "0" until that id exists. */
	void put(String store, int id, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(store, true);
			while (rs.getNextRecordID() <= id) {
				rs.addRecord("0".getBytes(), 0, 1);
			}
			byte[] data = value.getBytes();
			rs.setRecord(id, data, 0, data.length);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	int read(String store, int id) {
		try {
			RecordStore rs = RecordStore.openRecordStore(store, true);
			try {
				return Integer.parseInt(new String(rs.getRecord(id)));
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			return 0;
		}
	}
}
