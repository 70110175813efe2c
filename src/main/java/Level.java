/**
 * Sets up per-level state by writing into the shared Main object mGR and the static fields of M.
 * ResetLevel covers levels 1 to 10, ResetLevel2 covers 11 to 15 and ResetLevel3 covers 16 to 20.
 * Each reads mGR.LevelNo, so LevelNo must be set first, and the caller must pick the method whose
 * range holds that level. Each method copies obstacle and gift counts from M's per-level tables,
 * then a switch sets gift totals, time, completion x and gift placements, sized from
 * mGR.mImg_gift, which must already be loaded.
 */
public class Level {
	/**
	 * Shared game state that every reset method both reads (LevelNo, mImg_gift, mGift) and
	 * overwrites, so the three methods have no state of their own.
	 */
	Main mGR;

	public Level(Main _mGR) {
		this.mGR = _mGR;
	}

	/**
	 * Handles levels 1 to 10 only; for any other LevelNo the switch matches nothing, so only the
	 * two M counts change and every mGR field keeps its previous level's value.
	 */
	void ResetLevel() {
		// The tables are zero-based while levels start at 1, so level 1 reads slot 0 and level 10
		// reads slot 9. A LevelNo of 0, or one past the table length, throws
		// ArrayIndexOutOfBoundsException before the switch runs.
		M.noObstacle = M.ObstacleLvlSize[mGR.LevelNo - 1];
		M.noGifts = M.GiftLvlSize[mGR.LevelNo - 1];

		// In every case, giftsLeftForChimneys is set to the same value as giftsToCollect.
		// mTotalGiftRemain is always larger than both.
		switch (mGR.LevelNo) {
		// Levels 1 to 5 place only gift slots 0 to 2, always at x 1000, 2000 and 3000. Slots 3 and
		// 4 are not touched here, so they hold whatever an earlier reset left in them.
		case 1:
			mGR.mTotalGiftRemain = 15;
			mGR.giftsToCollect = 5;
			mGR.mTime = 60;
			mGR.giftsLeftForChimneys = 5;
			// The arguments are x, y, image width, image height and a type. In every call in this
			// class, the mImg_gift index matches the type argument, so a type 1 slot is sized from
			// mImg_gift[1].
			mGR.mGift[0].Set(1000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 200, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);

			// The completion x grows with the levels. It is 2800 for levels 1 and 2, 3600 for
			// levels 3 to 7, and rises in later levels up to 7600.
			mGR.completeX = 2800;
			break;
		case 2:
			mGR.mTotalGiftRemain = 25;
			mGR.giftsToCollect = 10;
			mGR.mTime = 65;
			mGR.giftsLeftForChimneys = 10;
			mGR.mGift[0].Set(1000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 100, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 2800;
			break;
		case 3:
			mGR.mTotalGiftRemain = 35;
			mGR.giftsToCollect = 15;
			mGR.mTime = 70;
			mGR.giftsLeftForChimneys = 15;
			mGR.mGift[0].Set(1000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 200, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 250, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 3600;
			break;
		case 4:
			mGR.mTotalGiftRemain = 40;
			mGR.giftsToCollect = 20;
			mGR.mTime = 75;
			mGR.giftsLeftForChimneys = 20;
			mGR.mGift[0].Set(1000, 150, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 250, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 3600;
			break;
		case 5:
			mGR.mTotalGiftRemain = 45;
			mGR.giftsToCollect = 25;
			mGR.mTime = 75;
			mGR.giftsLeftForChimneys = 25;
			mGR.mGift[0].Set(1000, 100, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 100, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 3600;
			break;
		// From level 6 on, every case fills five slots (0 to 4), 1000 apart from x 1000 to 5000
		// through level 12, and mixes type 0 and type 1 gifts. This is the first level to use
		// mImg_gift[1].
		case 6:
			mGR.mTotalGiftRemain = 50;
			mGR.giftsToCollect = 30;
			mGR.mTime = 80;
			mGR.giftsLeftForChimneys = 30;
			mGR.mGift[0].Set(1000, 250, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2000, 380, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4000, 150, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[4].Set(5000, 200, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 3600;
			break;
		case 7:
			mGR.mTotalGiftRemain = 55;
			mGR.giftsToCollect = 35;
			mGR.mTime = 90;
			mGR.giftsLeftForChimneys = 35;
			mGR.mGift[0].Set(1000, 350, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4000, 150, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[4].Set(5000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 3600;
			break;
		case 8:
			mGR.mTotalGiftRemain = 60;
			mGR.giftsToCollect = 40;
			mGR.mTime = 90;
			mGR.giftsLeftForChimneys = 40;
			mGR.mGift[0].Set(1000, 200, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4000, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[4].Set(5000, 290, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			// Level 8 is the first to move the finish past 3600. Levels 9 and 10 push it on to
			// 5200.
			mGR.completeX = 4400;
			break;
		case 9:
			mGR.mTotalGiftRemain = 65;
			mGR.giftsToCollect = 45;
			mGR.mTime = 90;
			mGR.giftsLeftForChimneys = 45;
			mGR.mGift[0].Set(1000, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[1].Set(2000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3000, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(5000, 160, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 5200;
			break;
		case 10:
			mGR.mTotalGiftRemain = 70;
			mGR.giftsToCollect = 50;
			mGR.mTime = 90;
			mGR.giftsLeftForChimneys = 50;
			// Level 10 caps this method. Gifts to collect reach 50 against a total of 70 and 90
			// time units, the same time as levels 7 to 9.
			mGR.mGift[0].Set(1000, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2000, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3000, 100, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[3].Set(4000, 100, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(5000, 350, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 5200;
			break;

		}

	}

	/**
	 * Covers levels 11 to 15 in the same shape as ResetLevel. The M counts are copied before the
	 * switch, so a LevelNo outside 11 to 15 still updates them while the other mGR fields stay
	 * unchanged.
	 */
	void ResetLevel2() {
		// For level 11 this reads slot 10 of both tables, so the tables must hold at least 15
		// entries for this method to reach level 15.
		M.noObstacle = M.ObstacleLvlSize[mGR.LevelNo - 1];
		M.noGifts = M.GiftLvlSize[mGR.LevelNo - 1];

		switch (mGR.LevelNo) {
		case 11:
			mGR.mTotalGiftRemain = 80;
			mGR.giftsToCollect = 55;
			mGR.mTime = 90;
			mGR.giftsLeftForChimneys = 55;
			mGR.mGift[0].Set(1000, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2000, 325, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3000, 300, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[3].Set(4000, 100, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(5000, 275, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 6000;
			break;
		case 12:
			mGR.mTotalGiftRemain = 90;
			mGR.giftsToCollect = 60;
			// Time jumps from 90 to 110 here, the largest step so far. Level 13 raises it again to
			// 115.
			mGR.mTime = 110;
			mGR.giftsLeftForChimneys = 60;
			mGR.mGift[0].Set(1000, 210, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2000, 280, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3000, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4000, 100, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(5000, 350, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 6000;
			break;
		case 13:
			mGR.mTotalGiftRemain = 110;
			mGR.giftsToCollect = 65;
			mGR.mTime = 115;
			mGR.giftsLeftForChimneys = 65;
			// Level 13 breaks the even 1000 spacing: gifts sit at x 1025, 2345, 3950, 4950 and
			// 5400, and the finish moves to 6800.
			mGR.mGift[0].Set(1025, 190, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2345, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[2].Set(3950, 165, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(4950, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(5400, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 6800;
			break;
		case 14:
			mGR.mTotalGiftRemain = 110;
			mGR.giftsToCollect = 70;
			mGR.mTime = 115;
			mGR.giftsLeftForChimneys = 70;
			// Levels 14 and 15 space gifts 1300 apart, from 1300 to 6500, with the finish at 7600.
			// That leaves 1100 between the last gift and the end.
			mGR.mGift[0].Set(1300, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2600, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3900, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[3].Set(5200, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(6500, 280, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.completeX = 7600;
			break;
		case 15:
			mGR.mTotalGiftRemain = 115;
			mGR.giftsToCollect = 75;
			mGR.mTime = 115;
			mGR.giftsLeftForChimneys = 75;
			mGR.mGift[0].Set(1300, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2600, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3900, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(5200, 240, mGR.mImg_gift[0].getWidth(),
					mGR.mImg_gift[0].getHeight(), 0);
			mGR.mGift[4].Set(6500, 325, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;
		}
	}

	/**
	 * Covers levels 16 to 20. Every gift slot set in this method uses type 1 and mImg_gift[1], and
	 * every case here ends at completeX 7600.
	 */
	void ResetLevel3() {
		M.noObstacle = M.ObstacleLvlSize[mGR.LevelNo - 1];
		M.noGifts = M.GiftLvlSize[mGR.LevelNo - 1];

		switch (mGR.LevelNo) {
		// Level 16 keeps level 15's 1300 spacing but makes all five gifts type 1. The last one is
		// nudged to x 6550.
		case 16:
			mGR.mTotalGiftRemain = 125;
			mGR.giftsToCollect = 80;
			mGR.mTime = 130;
			mGR.giftsLeftForChimneys = 80;
			mGR.mGift[0].Set(1300, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2600, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3900, 220, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(5200, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(6550, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;
		case 17:
			mGR.mTotalGiftRemain = 140;
			mGR.giftsToCollect = 85;
			// Time drops from 130 at level 16 to 125 here, even though gifts to collect rise by 5
			// to 85.
			mGR.mTime = 125;
			mGR.giftsLeftForChimneys = 85;
			mGR.mGift[0].Set(1300, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(2600, 180, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(3900, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(5200, 240, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(6500, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;

		case 18:
			mGR.mTotalGiftRemain = 160;
			mGR.giftsToCollect = 90;
			// From level 18 gifts are spread about 1500 apart, up to x 7500, only 100 short of the
			// finish. Time rises to 170.
			mGR.mTime = 170;
			mGR.giftsLeftForChimneys = 90;
			mGR.mGift[0].Set(1500, 350, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(3000, 350, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(4550, 350, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(6050, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(7500, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;

		case 19:
			mGR.mTotalGiftRemain = 170;
			mGR.giftsToCollect = 95;
			// Level 19 has the longest time of all twenty levels, 180, and the largest total, 170.
			mGR.mTime = 180;
			mGR.giftsLeftForChimneys = 95;
			mGR.mGift[0].Set(1500, 260, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(3000, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(4550, 340, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[3].Set(6050, 340, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(7500, 300, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;
		case 20:
			mGR.mTotalGiftRemain = 160;
			// Level 20 has the highest collection target, 100. It is set before the gift slots are
			// placed, as in every other case.
			mGR.giftsToCollect = 100;
			mGR.mTime = 170;
			mGR.giftsLeftForChimneys = 100;
			mGR.mGift[0].Set(1500, 250, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[1].Set(3000, 250, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[2].Set(4500, 250, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			// Unlike levels 18 and 19, the fourth gift here sits at 6500, leaving 1000 to the last
			// gift at 7500 instead of about 1500.
			mGR.mGift[3].Set(6500, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.mGift[4].Set(7500, 150, mGR.mImg_gift[1].getWidth(),
					mGR.mImg_gift[1].getHeight(), 1);
			mGR.completeX = 7600;
			break;

		}
	}

}
