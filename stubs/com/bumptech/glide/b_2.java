/** Stand-in for Glide's app-wide instance type: only used as a type. */
package com.bumptech.glide;

public class b_2 {
}
