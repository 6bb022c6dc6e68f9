// Stands in for the Boxing picker library's album entity (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public class AlbumEntity implements Serializable {
}
