/*
 * Gson maps the live course answer onto these fields by name; the activity joins roomId and shows
 * title and courseImg.
 */
package brasaro.brasaro.entity;

/**
 * The user's live course.
 */
public class LiveEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String roomId;
        private String title;
        private String courseImg;
        private String teacherName;

        public String getRoomId() {
            return roomId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * A path that callers append to the school's base URL.
         */
        public String getCourseImg() {
            return courseImg;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
