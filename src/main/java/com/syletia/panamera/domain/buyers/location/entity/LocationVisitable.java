package com.syletia.panamera.domain.buyers.location.entity;

/**
 * A row of the location list; it hands itself to the visitor's overload for its own type.
 */
public interface LocationVisitable {

    void visitLocation(LocationVisitor accessor);
}
