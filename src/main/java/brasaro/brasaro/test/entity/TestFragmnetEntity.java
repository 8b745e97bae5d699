/*
 * Reply for the exam tab. Unlike the other reply entities here, it does not extend BaseEntity, so
 * it carries no success flag or message of its own. All data sits in nested beans under entity,
 * and each list comes back exactly as the server sent it.
 */
package brasaro.brasaro.test.entity;

import java.util.List;

import brasaro.brasaro.entity.MyRecommendEntity;

/**
 * The exam tab: subjects, hot and new papers, or the articles.
 */
public class TestFragmnetEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Subjects, each given as an id and a name.
         */
        private List<ExamSubjectListBean> examSubjectList;
        /**
         * The hot and new lists use the same paper bean as PaperInfoEntity, so their rows bind the
         * same way as the detail screen.
         */
        private List<MyRecommendEntity.RecommendExamBean> hotPaperList;
        private List<MyRecommendEntity.RecommendExamBean> newPaperList;
        /**
         * InfomationListFragment reads this list to fill its column of articles.
         */
        private List<ArticleListBean> articleList;

        public List<ExamSubjectListBean> getExamSubjectList() {
            return examSubjectList;
        }

        public List<MyRecommendEntity.RecommendExamBean> getHotPaperList() {
            return hotPaperList;
        }

        public List<MyRecommendEntity.RecommendExamBean> getNewPaperList() {
            return newPaperList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public static class ExamSubjectListBean {
            private int subjectId;
            private String subjectName;

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }

        public static class ArticleListBean {
            private int id;
            private String title;
            private String imageUrl;
            private String content;
            /**
             * addTime stays as the server's text; nothing here parses it.
             */
            private String addTime;

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
