package com.norberen.imtk.wizard.mapping;

class CobolProgramPanel$1 {}
