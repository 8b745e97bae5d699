package brasaro.brasaro.test.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A single-choice question. answer is the letter of the right option (A for the first);
 * favoritesId is above 0 when the user collected it.
 */
public class QuestionBean implements Serializable {
    private int id;
    private int paperId;
    private String qstContent;
    private List<String> options;
    private String answer;
    private String analysis;
    private String testPoint;
    private int favoritesId;

    public int getId() {
        return id;
    }

    public String getQstContent() {
        return qstContent;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getTestPoint() {
        return testPoint;
    }

    public int getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(int favoritesId) {
        this.favoritesId = favoritesId;
    }
}
