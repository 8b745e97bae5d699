/*
 * Gson fills the paper list from the top-level recommendExam key, not from an entity key like the
 * other answers. Each item keeps its price, attempt limit and counts.
 */
package brasaro.brasaro.entity;

import java.util.List;

/**
 * A list of papers.
 */
public class MyRecommendEntity extends BaseEntity {
    private List<RecommendExamBean> recommendExam;

    public List<RecommendExamBean> getRecommendExam() {
        return recommendExam;
    }

    /**
     * A paper. joinFrequency -1 means unlimited attempts; sellingPrice 0 means free.
     */
    public static class RecommendExamBean {
        private int id;
        private String name;
        private String sellType;
        private int joinFrequency;
        /**
         * Counts come as plain ints; a missing key leaves zero.
         */
        private int qstCount;
        private int actualJoinNum;
        /**
         * A double that is compared with 0 for free papers; for example, 19.9 keeps its fraction.
         */
        private double sellingPrice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSellType() {
            return sellType;
        }

        public int getJoinFrequency() {
            return joinFrequency;
        }

        public int getQstCount() {
            return qstCount;
        }

        public int getActualJoinNum() {
            return actualJoinNum;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }
    }
}
