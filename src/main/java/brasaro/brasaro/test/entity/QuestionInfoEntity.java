package brasaro.brasaro.test.entity;

import java.util.List;

import brasaro.brasaro.test.entity.bean.QuestionBean;

/**
 * Questions: a paper's, or one question followed by the rest of its paper.
 */
public class QuestionInfoEntity {
    private boolean success;
    private String message;
    private List<QuestionBean> entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<QuestionBean> getEntity() {
        return entity;
    }
}
