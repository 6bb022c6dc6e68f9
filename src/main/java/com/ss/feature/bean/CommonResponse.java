package com.ss.feature.bean;

import java.util.List;

/**
 * A list body: {"results": [...]}.
 */
public class CommonResponse<T> {
    public List<T> results;
}
