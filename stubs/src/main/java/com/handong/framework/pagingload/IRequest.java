// Stand-in for the maker's framework (com.handong.framework): asks for one page of a paged list.
package com.handong.framework.pagingload;

public interface IRequest {
    void onRequest(int currentPage, int pageSize);
}
