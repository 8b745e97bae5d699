/*
 * Gson fills the school search answer by field name; unlike the school answers, it has no success
 * or message fields. Each merchant gives a display name and a domain.
 */
package brasaro.brasaro.entity.bean;

import java.util.List;

/**
 * The common platform's answer to a school search.
 */
public class School2 {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<MerchantListBean> merchantList;

        public List<MerchantListBean> getMerchantList() {
            return merchantList;
        }

        public static class MerchantListBean {
            private String merchantName;
            /**
             * The field keeps the key's spelling, merchantDomin, so that Gson can match it.
             */
            private String merchantDomin;

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantDomin() {
                return merchantDomin;
            }
        }
    }
}
