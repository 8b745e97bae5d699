/*
 * Reply to a paper submission. PaperPresenter reads only the score, although the right and total
 * counts arrive too.
 */
package brasaro.brasaro.test.entity;

import brasaro.brasaro.entity.BaseEntity;

/**
 * The server's score of a handed-in paper.
 */
public class SubmitEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private int score;
        private int rightNum;
        private int totalNum;

        public int getScore() {
            return score;
        }

        public int getRightNum() {
            return rightNum;
        }

        public int getTotalNum() {
            return totalNum;
        }
    }
}
