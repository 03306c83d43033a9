package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/** The paging callbacks shared by the page adapters. */
public class DataPage {
    /** Called after every finished page request, failed ones included, with its 1-based page. */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /** Makes the row beans of one page from its reply; may return null. */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }
}
