/*
 * Response holding a list of team rooms, each a TeamRoomBean with two ids, a title, gender head
 * counts, a recommendation due time and three typed attributes. The outer bean only stores the
 * list. All per-room data lives in the static nested class, which can be created without an outer
 * instance.
 */
package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;

import java.util.List;

public class TeamRoomListBean extends BaseResponse {

    private List<TeamRoomBean> dataList;

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null until
     * set.
     */
    public List<TeamRoomBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<TeamRoomBean> dataList) {
        this.dataList = dataList;
    }

    public static class TeamRoomBean {

        /**
         * Counts default to 0, and nothing here ties total to female plus male.
         */
        private int female;
        private String gameBoardId;
        /**
         * Held as a String, while BlackRoomManager keeps room ids as int, so the value has to be
         * converted before it is passed there.
         */
        private String gameRoomId;
        /**
         * Kept as raw text; no parsing happens in this class.
         */
        private String gmtRecommendedDue;
        private int male;
        /**
         * These NormalObjectBean fields stay null when absent, so check them before reading.
         */
        private NormalObjectBean patternType;
        private NormalObjectBean platformType;
        private NormalObjectBean rank;
        private String title;
        private int total;

        public int getFemale() {
            return female;
        }

        public String getGameBoardId() {
            return gameBoardId;
        }

        public String getGameRoomId() {
            return gameRoomId;
        }

        public String getGmtRecommendedDue() {
            return gmtRecommendedDue;
        }

        public int getMale() {
            return male;
        }

        public NormalObjectBean getPatternType() {
            return patternType;
        }

        public NormalObjectBean getPlatformType() {
            return platformType;
        }

        public NormalObjectBean getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public void setFemale(int female) {
            this.female = female;
        }

        public void setGameBoardId(String gameBoardId) {
            this.gameBoardId = gameBoardId;
        }

        public void setGameRoomId(String gameRoomId) {
            this.gameRoomId = gameRoomId;
        }

        public void setGmtRecommendedDue(String gmtRecommendedDue) {
            this.gmtRecommendedDue = gmtRecommendedDue;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public void setPatternType(NormalObjectBean patternType) {
            this.patternType = patternType;
        }

        public void setPlatformType(NormalObjectBean platformType) {
            this.platformType = platformType;
        }

        public void setRank(NormalObjectBean rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

}
