/*
 * Gson fills this paged answer by field name: entity holds the paging state and the order details
 * of one page. The nested PageBean is also reused by the collection answer, so changing it changes
 * both.
 */
package brasaro.brasaro.entity;

import java.util.List;

/**
 * One page of the user's opening records.
 */
public class MyAssociatorEntity extends BaseEntity {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private PageBean page;
        /**
         * The field name must stay exactly queryTrxorderDetailList for Gson to fill the list.
         */
        private List<QueryTrxorderDetailListBean> queryTrxorderDetailList;

        public PageBean getPage() {
            return page;
        }

        public List<QueryTrxorderDetailListBean> getQueryTrxorderDetailList() {
            return queryTrxorderDetailList;
        }

        public static class PageBean {
            private int totalPageSize;
            private int totalResultSize;
            /**
             * True on the final page, an alternative to comparing a page number with
             * totalPageSize.
             */
            private boolean last;

            public int getTotalPageSize() {
                return totalPageSize;
            }

            public int getTotalResultSize() {
                return totalResultSize;
            }

            public boolean isLast() {
                return last;
            }
        }

        public static class QueryTrxorderDetailListBean {
            private String courseName;
            private String orderNo;
            /**
             * Times are kept as the server's strings; nothing here parses them.
             */
            private String createTime;
            /**
             * A double, so a price such as 99.5 keeps its fraction; no rounding happens here.
             */
            private double sourcePrice;
            private String beginTime;
            private String lastUpdateTime;
            private String courseImg;

            public String getCourseName() {
                return courseName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getSourcePrice() {
                return sourcePrice;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getCourseImg() {
                return courseImg;
            }
        }
    }
}
