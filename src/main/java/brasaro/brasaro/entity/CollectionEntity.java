/*
 * Gson fills these fields by name from a server answer, so each field name must match its JSON
 * key; a missing key leaves the field null or zero.
 */
package brasaro.brasaro.entity;

import java.util.List;

/**
 * One page of the user's collected questions.
 */
public class CollectionEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Reuses the paging shape of the opening records rather than a type of its own.
         */
        private MyAssociatorEntity.EntityBean.PageBean page;
        private List<FavoriteBean> favoriteList;

        public MyAssociatorEntity.EntityBean.PageBean getPage() {
            return page;
        }

        public List<FavoriteBean> getFavoriteList() {
            return favoriteList;
        }
    }

    public static class FavoriteBean {
        private int qstId;
        private String qstContent;
        private String addTime;

        public int getQstId() {
            return qstId;
        }

        public String getQstContent() {
            return qstContent;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
