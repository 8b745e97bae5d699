/*
 * Server reply for one paper, wrapping the same bean that the recommended-paper lists use.
 */
package brasaro.brasaro.test.entity;

import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.entity.MyRecommendEntity;

/**
 * One paper's details.
 */
public class PaperInfoEntity extends BaseEntity {
    private MyRecommendEntity.RecommendExamBean entity;

    public MyRecommendEntity.RecommendExamBean getEntity() {
        return entity;
    }
}
