package brasaro.brasaro.test.entity;

import java.util.List;

import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.test.entity.bean.QuestionBean;

/**
 * Questions: a paper's, or one question followed by the rest of its paper.
 */
public class QuestionInfoEntity extends BaseEntity {
    private List<QuestionBean> entity;

    public List<QuestionBean> getEntity() {
        return entity;
    }
}
