package brasaro.brasaro.entity.bean;

import java.util.List;

/**
 * The saved schools, kept as JSON under "Ipcollection".
 */
public class IPContens {
    private List<IpBean> list;

    public List<IpBean> getList() {
        return list;
    }

    public void setList(List<IpBean> list) {
        this.list = list;
    }
}
