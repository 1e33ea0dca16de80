package cola.uniapp.base;

import java.util.List;

import cola.uniapp.bean.AnnouncementBean;

/**
 * Reply of the announcement list.
 */
public class BaseAnnounResponse extends BaseDataResponse<List<AnnouncementBean>> {
}
