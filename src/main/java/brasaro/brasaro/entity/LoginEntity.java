/*
 * Gson builds this from the user answer, filling fields by their names; the user sits two levels
 * deep, under entity and then user.
 */
package brasaro.brasaro.entity;

/**
 * A logged-in or newly registered user.
 */
public class LoginEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private int userId;
            private String displayName;
            private String picImg;
            private String lastSystemTime;
            /**
             * Shown on the Me page as VIP followed by the number; for example, 2 shows VIP2.
             */
            private int vipLevel;

            public int getUserId() {
                return userId;
            }

            public String getDisplayName() {
                return displayName;
            }

            /**
             * A path appended to the school's base URL to load the avatar.
             */
            public String getPicImg() {
                return picImg;
            }

            public String getLastSystemTime() {
                return lastSystemTime;
            }

            public int getVipLevel() {
                return vipLevel;
            }
        }
    }
}
