package brasaro.brasaro.entity;

/**
 * The school's service switch: whether the account and member rows are offered.
 */
public class SwitchEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String account;
        private String member;

        public String getAccount() {
            return account;
        }

        public String getMember() {
            return member;
        }
    }
}
