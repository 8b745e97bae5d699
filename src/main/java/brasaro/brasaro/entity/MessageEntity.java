/*
 * Gson fills this answer by field name. Unlike the other answers, entity here is the list itself,
 * not an object wrapping it, and a missing key leaves it null.
 */
package brasaro.brasaro.entity;

import java.util.List;

/**
 * The user's messages, newest first.
 */
public class MessageEntity extends BaseEntity {
    private List<MessageBean> entity;

    public List<MessageBean> getEntity() {
        return entity;
    }

    public static class MessageBean {
        private String title;
        private String content;
        private String addTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
